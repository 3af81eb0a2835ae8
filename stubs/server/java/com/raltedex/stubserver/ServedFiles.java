// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The files the app downloads: uploads it made (any PUT or POST path), and under /files/ small
 * generated ones: img/NAME.png (a solid square), prop/TYPE.zip (a gift animation: TYPE/conf.json
 * and two frames), video/NAME.mp4 and page/NAME.html (the seed's pages).
 */
class ServedFiles
{
    private final State state;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    ServedFiles(State state)
    {
        this.state = state;
    }

    void put(String path, byte[] body)
    {
        uploads.put(path, body);
        StubServer.log("stored upload " + path + " (" + body.length + " bytes)");
    }

    byte[] get(String path)
    {
        byte[] upload = uploads.get(path);
        if (upload != null || !path.startsWith("/files/"))
        {
            return upload;
        }
        String rest = path.substring("/files/".length());
        int slash = rest.indexOf('/');
        int dot = rest.lastIndexOf('.');
        if (slash < 0 || dot < slash)
        {
            return null;
        }
        String kind = rest.substring(0, slash);
        String name = rest.substring(slash + 1, dot);
        try
        {
            switch (kind)
            {
                case "img":
                    return png(name, 96);
                case "prop":
                    return propZip(name);
                case "video":
                    return ("stand-in video " + name).getBytes(StandardCharsets.UTF_8);
                case "page":
                    JSONObject page = state.config.getJSONObject("pages").getJSONObject(name);
                    return page == null ? null : ("<html><head><meta charset=\"utf-8\"><title>" + page.getString("title") + "</title></head><body><h3>"
                            + page.getString("title") + "</h3><p>" + page.getString("text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                default:
                    return null;
            }
        } catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An uploaded MP4 (its "ftyp" box at the start).
     */
    boolean isVideo(String path)
    {
        byte[] body = uploads.get(path);
        return body != null && body.length > 8 && new String(body, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
    }

    static String contentType(String path)
    {
        if (path.endsWith(".png"))
        {
            return "image/png";
        } else if (path.endsWith(".zip"))
        {
            return "application/zip";
        } else if (path.endsWith(".html"))
        {
            return "text/html; charset=utf-8";
        } else if (path.endsWith(".mp4"))
        {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static byte[] png(String name, int size) throws IOException
    {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private byte[] propZip(String type) throws IOException
    {
        boolean known = false;
        for (Object o : state.seedList("props"))
        {
            known |= type.equals(((JSONObject) o).getString("anim_type"));
        }
        if (!known)
        {
            return null;
        }
        JSONObject conf = State.of("anim_texture", 0, "wPercent", 0.6, "imageWith", 300, "imageHeight", 300, "fullScreen", "0",
                "locate", "center", "alignMessage", false, "bottomMargin", 100, "giftName", type, "num", 2, "duration", 1.0,
                "repeatNum", 1, "musicName", "");
        JSONArray imageList = new JSONArray();
        imageList.add(conf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out))
        {
            zip.putNextEntry(new ZipEntry(type + "/conf.json"));
            zip.write(State.of("imageList", imageList).toJSONString().getBytes(StandardCharsets.UTF_8));
            for (int i = 0; i < 2; i++)
            {
                zip.putNextEntry(new ZipEntry(type + "/" + type + "_" + i + ".png"));
                zip.write(png(type + i, 32));
            }
        }
        return out.toByteArray();
    }
}
