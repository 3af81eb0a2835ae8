/*
 * Holds a list position, a room id and a loading image string; the only constructor sets all
 * three, so Java supplies no no-arg constructor, and setters allow later changes.
 */
package com.raltedex.hxp.model;

public class HChangeRoomModel {

    /**
     * 跳转哪个listviewItem
     */
    private int fromWhere;
    /**
     * 把当前房间id
     */
    private int roomId;
    /**
     * 直播间封面
     */
    private String loadingImage;

    /**
     * Stores the arguments as given, with no range or null checks.
     */
    public HChangeRoomModel(int fromWhere, int roomId, String loadingImage) {
        this.fromWhere = fromWhere;
        this.roomId = roomId;
        this.loadingImage = loadingImage;
    }

    public int getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getLoadingImage() {
        return loadingImage;
    }

    public void setLoadingImage(String loadingImage) {
        this.loadingImage = loadingImage;
    }
}
