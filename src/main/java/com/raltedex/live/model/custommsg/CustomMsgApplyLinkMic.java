package com.raltedex.live.model.custommsg;

/**
 * 观众申请连麦
 */
public class CustomMsgApplyLinkMic extends CustomMsg
{
    private int stream_type; // 1 视频, 2 语音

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
}
