// Stand-in for librestreaming's StreamAVOption: the push URL, camera and audio/video settings.
package me.lake.librestreaming.ws;

public class StreamAVOption {
    public String streamUrl;
    public int cameraIndex;
    public boolean noAudio;
    public int previewWidth;
    public int previewHeight;
    public int videoWidth;
    public int videoHeight;
    public int videoBitrate;
    public int videoFramerate;
}
