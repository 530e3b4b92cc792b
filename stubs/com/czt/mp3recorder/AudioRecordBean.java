// Stand-in for the MP3Recorder library's AudioRecordBean: one recording (recorder, file, times, length).
package com.czt.mp3recorder;

public class AudioRecordBean {
    private MP3Recorder mRecorder;
    private String filePath;
    private double recordSeconds;
    private String beginTime;
    private String endTime;

    public MP3Recorder getmRecorder() {
        return mRecorder;
    }

    public void setmRecorder(MP3Recorder mRecorder) {
        this.mRecorder = mRecorder;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public double getRecordSeconds() {
        return recordSeconds;
    }

    public void setRecordSeconds(double recordSeconds) {
        this.recordSeconds = recordSeconds;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
