/*
 * Robolectric tests that drive the post-publishing screen from start to finish. Each test reaches
 * HPubDynamicActivity through the Me tab and the personal list via openPublish, fills in text, a
 * topic or media, taps publish, and then checks the toasts, whether the activity is finishing, and
 * the post stored under that user's id. HangzhouGeocoder, installed by the class-level Config,
 * works with allowLocationInHangzhou so the screen has location permission, a last-known fix and a
 * fixed reverse-geocoded city. Media are not chosen in a picker UI: a test clicks the grid's first
 * cell and then passes LocalMedia items straight to PictureSelectionConfig.listener.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.raltedex.hxp.dynamic.ChooseTopicActivity;
import com.raltedex.hxp.dynamic.DynamicPersonActivity;
import com.raltedex.hxp.dynamic.HPubDynamicActivity;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.fragment.LiveTabMeNewFragment;
import com.raltedex.live.me.MeTabSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shadows entry applies to every test in this class, so any Geocoder.getFromLocation call made
 * while a test runs reaches HangzhouGeocoder instead of the platform geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = PublishTest.HangzhouGeocoder.class)
public class PublishTest
{
    /** The device's geocoder: every point is in Hangzhou. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class HangzhouGeocoder
    {
        /**
         * Ignores latitude, longitude and maxResults and returns a single Address with only the
         * province and city set, so whatever fix the screen has, the locality it reads is 杭州市,
         * which is what textPicturesTopicPublished waits for and later finds as the post's city.
         */
        @org.robolectric.annotation.Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults)
        {
            android.location.Address address = new android.location.Address(java.util.Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            return java.util.Collections.singletonList(address);
        }
    }

    @After
    public void close()
    {
        // Runs after every test, whether it passed or failed.
        MeTabSupport.closeAll();
    }

    /** A picture the gallery holds. */
    private static LocalMedia picture(HPubDynamicActivity activity, String name) throws Exception
    {
        // The file's content is the text "picture " followed by the name.
        // textPicturesTopicPublished reads that text back through the uploaded URL to show that
        // the stored image is this exact file.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(("picture " + name).getBytes());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The JPEG type marks the item as a picture; aVideoIsPickedAloneAndPublishedAsAVideo
        // builds its LocalMedia the same way but with video/mp4.
        media.setMimeType("image/jpeg");
        return media;
    }

    /** Location allowed, with a fix in Hangzhou. */
    static void allowLocationInHangzhou()
    {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Both the fine and coarse permissions are granted on the shadow application, so the
        // screen's permission checks pass without any dialog.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        // The fix at 30.27, 120.15 only has to exist as a last-known network location;
        // HangzhouGeocoder never reads the coordinates.
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, fix);
    }

    /** Me tab → 我的动态 → the publish button, with location allowed and a fix in Hangzhou. */
    private static HPubDynamicActivity openPublish(String mobile) throws Exception
    {
        // Location is prepared before any screen is built, so the publish screen has permission
        // and a fix from its first location lookup.
        allowLocationInHangzhou();
        LiveTabMeNewFragment tab = MeTabSupport.openMeTab(mobile);
        tab.getView().findViewById(R.id.ll_dynamic).performClick();
        // Each activity is built from the intent its predecessor started: the main activity starts
        // DynamicPersonActivity after the click on ll_dynamic, and bt_add on that screen starts
        // the publish screen.
        DynamicPersonActivity mine = MeTabSupport.build(DynamicPersonActivity.class, MeTabSupport.next(DynamicPersonActivity.class, MeTabSupport.main));
        mine.findViewById(R.id.bt_add).performClick();
        return MeTabSupport.build(HPubDynamicActivity.class, MeTabSupport.next(HPubDynamicActivity.class, mine));
    }

    @Test
    public void textPicturesTopicPublished() throws Exception
    {
        HPubDynamicActivity pub = openPublish("13800000007");
        // Waits for the geocoded city before typing, so the city is already known when the post is
        // sent at the end.
        TestSupport.waitFor(() -> "杭州市".contentEquals(((TextView) pub.findViewById(R.id.tv_position_text)).getText()));
        EditText content = pub.findViewById(R.id.et_content);
        StringBuilder longText = new StringBuilder();
        // 150 digits go into the field, but it keeps only 140, so the first assertion shows the
        // input is capped; at the cap the counter reads 140/140.
        for (int i = 0; i < 150; i++)
        {
            longText.append(i % 10);
        }
        content.setText(longText);
        assertEquals(140, content.getText().length());
        assertEquals("140/140", ((TextView) pub.findViewById(R.id.tv_text_limit)).getText().toString());
        content.setText("春天来了");
        // With short text the counter is empty instead of showing a count.
        assertEquals("", ((TextView) pub.findViewById(R.id.tv_text_limit)).getText().toString());

        // the topic
        pub.findViewById(R.id.rl_add_topic).performClick();
        // getNextStartedActivityForResult keeps the request intent, and receiveResult below needs
        // that intent to route the topic list's result back to the publish screen.
        android.content.Intent choose = shadowOf(pub).getNextStartedActivityForResult().intent;
        ChooseTopicActivity topics = MeTabSupport.build(ChooseTopicActivity.class, choose);
        TestSupport.waitFor(() -> Ui.text(Ui.root(topics), "#美食") != null);
        com.raltedex.live.UiSupport.assertUsable(topics.findViewById(android.R.id.content));
        Ui.tap(Ui.root(topics), "#美食");
        // Going back from the topic list sets the result intent handed over on the next line; the
        // chosen #美食 shows up as topic_id 3 in the stored post.
        topics.onBackPressed();
        shadowOf(pub).receiveResult(choose, android.app.Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("#美食", ((TextView) pub.findViewById(R.id.tv_topic)).getText().toString());

        // three pictures picked, the second removed in the preview
        RecyclerView grid = pub.findViewById(R.id.recyclerView);
        // Clicking child 0 starts an activity (the assertion below checks that), after which the
        // test bypasses it and hands the three files to the selection listener itself.
        grid.getChildAt(0).performClick();
        assertTrue(shadowOf(pub).getNextStartedActivity() != null);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(pub, "a.jpg"));
        picked.add(picture(pub, "b.jpg"));
        picked.add(picture(pub, "c.jpg"));
        PictureSelectionConfig.listener.onResult(picked);
        // Three pictures produce four grid items, one more than the number picked; the video test
        // sees the same pattern with 1 and 2.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        grid.getChildAt(1).performClick();
        assertTrue(shadowOf(pub).getNextStartedActivity() != null);
        Bundle removed = new Bundle();
        removed.putInt("position", 1);
        // Sends the preview's delete action with position 1, the second of a.jpg, b.jpg and c.jpg,
        // so two pictures remain and a.jpg stays first, which matches the later checks on imgs
        // size and on imgs[0]'s content.
        BroadcastManager.getInstance(pub).action("com.luck.picture.lib.action.delete_preview_position").extras(removed).broadcast();
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        com.raltedex.live.UiSupport.assertUsable(pub.findViewById(android.R.id.content));

        pub.findViewById(R.id.btn_pub).performClick();
        // Publishing is asynchronous: the activity only finishes after the upload and post
        // succeed, so the test polls isFinishing before it reads the stored post.
        TestSupport.waitFor(pub::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功！"));
        JSONObject post = Backend.posts("100007").getJSONObject(0);
        assertEquals("春天来了", post.getString("title"));
        // The topic picked as #美食 is stored as topic_id 3.
        assertEquals(3, post.getIntValue("topic_id"));
        assertEquals(2, post.getJSONArray("imgs").size());
        assertEquals("杭州市", post.getString("city"));
        assertTrue(post.getJSONArray("imgs").getString(0).contains("/oss/moments/"));
        // Downloads the first stored image URL and compares it with the bytes that picture wrote,
        // which proves that the URL points at the uploaded a.jpg.
        try (java.io.InputStream in = new java.net.URL(post.getJSONArray("imgs").getString(0)).openStream())
        {
            assertEquals("picture a.jpg", new String(in.readAllBytes()));
        }
    }

    @Test
    public void textAloneIsPublishedBlankIsNot() throws Exception
    {
        HPubDynamicActivity pub = openPublish("13800000006");
        EditText content = pub.findViewById(R.id.et_content);
        // Text made only of spaces counts as empty: after settle the screen is still open and user
        // 100006 has no posts.
        content.setText("   ");
        pub.findViewById(R.id.btn_pub).performClick();
        com.raltedex.live.UiSupport.settle();
        assertEquals(false, pub.isFinishing());
        assertEquals(0, Backend.posts("100006").size());

        // Text alone is enough to publish; the stored post then has an empty imgs array and
        // topic_id 0 because no topic was chosen.
        content.setText("只有文字");
        pub.findViewById(R.id.btn_pub).performClick();
        TestSupport.waitFor(pub::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        JSONObject post = Backend.posts("100006").getJSONObject(0);
        assertEquals("只有文字", post.getString("title"));
        assertEquals(0, post.getJSONArray("imgs").size());
        assertEquals(0, post.getIntValue("topic_id"));
    }

    @Test
    public void aPictureThatFailsToUploadStopsThePost() throws Exception
    {
        HPubDynamicActivity pub = openPublish("13800000095");
        RecyclerView grid = pub.findViewById(R.id.recyclerView);
        grid.getChildAt(0).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture(pub, "gone.jpg"));
        picked.add(picture(pub, "kept.jpg"));
        // The first file is deleted after the listener has received it, so its upload fails while
        // kept.jpg still uploads.
        PictureSelectionConfig.listener.onResult(picked);
        // deleted from the phone after it was picked
        assertTrue(new File(picked.get(0).getPath()).delete());

        pub.findViewById(R.id.btn_pub).performClick();
        // Both toasts have to appear, which shows that each picture's upload was attempted even
        // though one failed.
        TestSupport.waitFor(() -> ShadowToast.showedToast("上传Oss失败") && ShadowToast.showedToast("上传成功"));
        com.raltedex.live.UiSupport.settle();
        // With no failure toast and the screen still open, the post request was never made once a
        // picture was missing.
        assertFalse("no post is sent with a picture missing", ShadowToast.showedToast("发布失败！"));
        assertFalse(pub.isFinishing());
    }

    @Test
    public void aVideoIsPickedAloneAndPublishedAsAVideo() throws Exception
    {
        HPubDynamicActivity pub = openPublish("13800000094");
        RecyclerView grid = pub.findViewById(R.id.recyclerView);
        grid.getChildAt(0).performClick();
        File file = new File(pub.getCacheDir(), "v.mp4");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // ISO-8859-1 turns each character into exactly one byte, so the control characters are
            // written as single raw bytes.
            out.write("\0\0\0\u0018ftypmp42 picked video".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        LocalMedia video = new LocalMedia();
        video.setPath(file.getPath());
        video.setMimeType("video/mp4");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(video);
        PictureSelectionConfig.listener.onResult(picked);
        // The single video gives two grid items, again one more than the number picked.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        grid.getChildAt(1).performClick();
        // After a video is picked, a further click on the grid leaves the selector's maximum at
        // one item.
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);

        pub.findViewById(R.id.btn_pub).performClick();
        TestSupport.waitFor(pub::isFinishing);
        JSONObject post = Backend.posts("100094").getJSONObject(0);
        // Type 0 and a vodurl made of digits plus .mp4 under /oss/moments/ show the post was
        // stored as a video with a numbered upload name.
        assertEquals(0, post.getIntValue("type"));
        assertTrue(post.getString("vodurl"), post.getString("vodurl").matches(".*/oss/moments/\\d+\\.mp4"));
    }
}
