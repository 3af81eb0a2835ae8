/*
 * Viewer's link-mic request, tagged with type code 4 when it is built. It carries the stream kind,
 * the requested seat number and a raw mystery_status int, all as plain fields.
 */
package com.raltedex.live.model.custommsg;

/**
 * 观众申请连麦
 */
public class CustomMsgApplyLinkMic extends CustomMsg
{
    private int stream_type; // 1 视频, 2 语音
    private int position; // 申请的麦位，0不限
    /**
     * Passed through unchanged. This class gives it no meaning.
     */
    private int mystery_status;

    public CustomMsgApplyLinkMic()
    {
        setType(4);
    }

    public int getStream_type()
    {
        return stream_type;
    }

    public void setStream_type(int stream_type)
    {
        this.stream_type = stream_type;
    }

    public int getPosition()
    {
        return position;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public int getMystery_status()
    {
        return mystery_status;
    }

    public void setMystery_status(int mystery_status)
    {
        this.mystery_status = mystery_status;
    }
}
