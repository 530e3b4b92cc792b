// Stand-in for the MP3Recorder library: records the microphone through AudioRecord into the given file, as plain 16-bit PCM WAV (no MP3 encoder here).
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MP3Recorder {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int HEADER_SIZE = 44;

    private final File file;
    private volatile boolean recording;
    private volatile int realVolume;
    private volatile int maxVolume;
    private Thread worker;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void startRecording() throws IOException {
        if (recording) return;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        if (bufferSize <= 0) bufferSize = SAMPLE_RATE / 5;
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        } catch (RuntimeException e) {
            throw new IOException("microphone unavailable", e);
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("microphone unavailable");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        final RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.setLength(0);
        out.write(new byte[HEADER_SIZE]);
        audioRecord.startRecording();
        realVolume = 0;
        maxVolume = 0;
        recording = true;
        final short[] buffer = new short[bufferSize / 2];
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[buffer.length * 2];
                long start = System.nanoTime();
                long samples = 0;
                try {
                    while (recording) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        if (read <= 0) continue;
                        long sum = 0;
                        for (int i = 0; i < read; i++) {
                            sum += (long) buffer[i] * buffer[i];
                            bytes[2 * i] = (byte) buffer[i];
                            bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                        }
                        out.write(bytes, 0, read * 2);
                        realVolume = (int) Math.sqrt((double) sum / read);
                        if (realVolume > maxVolume) maxVolume = realVolume;
                        // A microphone hands out samples at its rate: wait when a read ran ahead of it.
                        samples += read;
                        long ahead = samples * 1000L / SAMPLE_RATE - (System.nanoTime() - start) / 1000000L;
                        if (ahead > 0) {
                            try {
                                Thread.sleep(ahead);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }
                    writeHeader(out);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    recording = false;
                    try {
                        audioRecord.stop();
                    } catch (IllegalStateException ignored) {
                    }
                    audioRecord.release();
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "MP3Recorder");
        worker.start();
    }

    /** Stops and waits (briefly) until the file is complete. */
    public void stopRecording() {
        recording = false;
        Thread thread = worker;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudest level (RMS of a buffer) heard so far in this recording. */
    public int getMaxVolume() {
        return maxVolume;
    }

    /** The level (RMS) of the latest buffer. */
    public int getRealVolume() {
        return realVolume;
    }

    /**
     * The library writes MP3 frames as it records, but here a 44-byte WAV header is filled in only
     * after the read loop ends, so until then the file's size fields stay zero.
     */
    private static void writeHeader(RandomAccessFile out) throws IOException {
        long dataSize = out.length() - HEADER_SIZE;
        int byteRate = SAMPLE_RATE * 2;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(byteRate));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataSize));
    }
}
