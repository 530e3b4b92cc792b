/*
 * Splits a file into 2 MiB chunks, writes each chunk to a temporary file in the storage root, and
 * posts it to the upload endpoint with its index, the chunk total and a checksum that MD5Util
 * computes from the path string. cutFileUpload reads the chunks in order and starts one
 * asynchronous request per chunk. The request callbacks share uploadCount, uploadFailed and
 * commonSourceId on this instance, and cutFileUpload resets the first two, so a second upload
 * started before the first finishes mixes their counts. When the finished count reaches the total,
 * onComplete gets the last returned source id, or 0 if any chunk failed.
 */
package com.pelrevan.camera.Util.fileUtils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.pelrevan.camera.Util.MD5Util;
import com.pelrevan.camera.entity.UploadBackEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;

public class FileHttpUtils {
    private static final String TAG = "FileHttpUtils";
    /**
     * May be null; every place that calls it checks first.
     */
    public OnUpLoadListener onUpLoadListener;
    private String defaultBusType = "doc";
    /**
     * Used as the suffix of the temporary chunk file names; cutFileUpload(String, String) replaces
     * it with the extension of the source path.
     */
    private String defaultFileType = ".mp4";
    /**
     * Overwritten by each successful chunk and never reset, so it holds the id from the most
     * recent success.
     */
    private int commonSourceId;


    /**
     * Static, so chunk files made in the same millisecond get distinct names across all instances.
     */
    private static final AtomicInteger chunkFileSeq = new AtomicInteger();

    /**
     * Counts chunks that finished, by success or by error, and is compared with the chunk total to
     * detect completion.
     */
    int uploadCount = 0;
    private boolean uploadFailed = false;

    /**
     * 大文件切割上传
     */
    public void cutFileUpload(String filePath, String fileBust) {
        this.defaultBusType = fileBust;
        // Escaped because split takes a regex. For "clip.mov" the suffix becomes ".mov". A path
        // made only of dots splits into no pieces, and then nothing is uploaded. The Disposable
        // returned by the upload is dropped here.
        String[] split = filePath.split("\\.");
        if (split.length >= 1) {
            defaultFileType = "." + split[split.length - 1];
            cutFileUpload(filePath);
        }
    }


    /**
     * 大文件切割上传
     */
    public Disposable cutFileUpload(String filePath) {
        //2M切割
        long lengthM = 1024 * 1024 * 2;

        // Reset before reading, because the callbacks of this run increment and check these same
        // fields.
        uploadCount = 0;
        uploadFailed = false;

        Disposable subscriptionUploadFile = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(filePath, "r");
            long fileLength = raf.length();

            Log.d("视频文件字节长度", fileLength + " ");

            //按照2M来切分
            long length = fileLength / lengthM * 1;


            // Rounds the chunk count up. For a 5 MiB file, 5 / 2 gives 2 and the 1 MiB remainder
            // adds a third chunk.
            if (fileLength % lengthM > 0) {
                length++;
            }
            Log.d("视频文件字节长度length", length + " ");

            // readFully advances the file pointer, so each pass reads the next chunk without a
            // seek.
            for (int i = 0; i < length; i++) {

                //如果是最后一个，则复制剩余长度
                byte[] bytes;
                if (i + 1 == length) {
                    // i * lengthM is computed as a long. For the third chunk of 5 MiB, 5 MiB - 2 *
                    // 2 MiB leaves 1 MiB.
                    int remaining = (int) (fileLength - i * lengthM);
                    bytes = new byte[remaining];
                    raf.readFully(bytes);
                } else {
                    bytes = new byte[(int) lengthM];
                    raf.readFully(bytes);
                }
                Log.d("视频文件字节长度" + i, bytes.length + " ");

                // Throws RuntimeException if the chunk can't be written; the catch below then
                // reports completion with id 0.
                File file = getFileByBytes(bytes);
                //上传文件
                subscriptionUploadFile = uploadFile(filePath, (i) + "", length + "", file);
            }

            // Only the last chunk's request is returned, so disposing it doesn't cancel the
            // earlier ones.
            return subscriptionUploadFile;
        } catch (Exception e) {
            e.printStackTrace();
            uploadFailed = true;
            // Callers set the listener after this call returns, so the failure is told from the
            // main looper, as the upload callbacks are.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (onUpLoadListener != null) {
                        onUpLoadListener.onComplete(0);
                    }
                }
            });
        } finally {
            // Each request uploads its own temporary file, so the source can be closed while
            // requests are still running.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return subscriptionUploadFile;
    }


    /**
     * 上传文件
     */
    public Disposable uploadFile(String filePath, String index, String chunks, File mfile) {

        // chunkSize is always sent as 2 MiB, even for a shorter final chunk.
        return EasyHttp.post("/api/common/upload")
                .params("busType", defaultBusType)
                .params("checksum", new MD5Util().md5Decode32(filePath))
                .params("chunk", index)
                .params("chunks", chunks)
                .params("chunkSize", 1024 * 1024 * 2 + "")
                .params("file", mfile, mfile.getName(), null)
                .execute(new SimpleCallBack<UploadBackEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // The temporary chunk file is removed on error as well as on success, so
                        // failed chunks leave no files behind.
                        if (mfile.exists()) {
                            mfile.delete();
                        }

                        Log.i("陈", "上传返回错误: " + e.getMessage().toString());

                        // Failed chunks count as finished. If any chunk failed, completion is
                        // reported with id 0.
                        uploadFailed = true;
                        uploadCount++;
                        // Progress is counted per instance, not per request, so completion fires
                        // on whichever callback arrives last.
                        if (uploadCount == Integer.parseInt(chunks)) {
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onComplete(0);
                            }
                        } else {
                            if (onUpLoadListener != null) {
                                // The multiplication comes first so integer division keeps
                                // precision: 1 of 3 chunks gives 100 / 3 = 33, whereas 1 / 3 * 100
                                // would give 0.
                                onUpLoadListener.onUpdate(uploadCount * 100 / Integer.parseInt(chunks), commonSourceId);
                            }
                        }

                    }

                    @Override
                    public void onSuccess(UploadBackEntity baseResponseEntity) {

                        Log.i("陈", "切片后response: " + new Gson().toJson(baseResponseEntity));
                        Log.i("陈", "切片后的名称: " + baseResponseEntity.getData().getSourceName());
                        // Each success overwrites the id, so completion reports the id from the
                        // last response to arrive.
                        commonSourceId = baseResponseEntity.getData().getCommonSourceId();
                        uploadCount++;
                        if (uploadCount == Integer.parseInt(chunks)) {
                            if (onUpLoadListener != null) {
                                Log.i("陈", "切片后的名称: " + "完成");
                                // An error on an earlier chunk has already set uploadFailed, which
                                // turns the result into 0.
                                onUpLoadListener.onComplete(uploadFailed ? 0 : commonSourceId);
                            }
                        } else {
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onUpdate(uploadCount * 100 / Integer.parseInt(chunks), commonSourceId);
                            }
                        }

                        //如果文件存在尝试删除
                        if (mfile.exists()) {
                            mfile.delete();
                        }

                    }
                });
    }

    /**
     * onUpdate fires only while the finished count is below the total, so its progress ranges from
     * 0 to 99. onComplete fires once per upload; 0 means failure.
     */
    public interface OnUpLoadListener {
        void onUpdate(int progress, int sourceId);

        void onComplete(int sourceId);

    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }


    /**
     * 字节数组转成文件
     */
    public File getFileByBytes(byte[] chunkByteDatum) {
        String sdPath = getSDPath();
        // The name is the current millisecond count, an underscore, the sequence number and the
        // extension, e.g. millis_7.mov.
        String fileName = System.currentTimeMillis() + "_" + chunkFileSeq.getAndIncrement() + defaultFileType;
        File file = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            File dir = new File(sdPath);
            if (!dir.exists() && dir.isDirectory()) {
                dir.mkdirs();
            }
            file = new File(sdPath + "/" + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(chunkByteDatum);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown unchecked so cutFileUpload's catch marks the upload as failed.
            throw new RuntimeException(e);
        } finally {
            // The buffered stream is closed first so its buffer is flushed into fos before fos
            // closes.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Read after close, so the length includes the flushed bytes.
        Log.i(TAG, "getFileByBytes: " + fileName + "    文件大小 " + file.length());
        return file;
    }

    /**
     * Reads the whole file into memory in 1 KiB steps; returns null if opening or reading throws.
     */
    public byte[] getBytesByFile(String filePath) {
        try {
            File file = new File(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            inputStream.close();
            byte[] byteArray = bos.toByteArray();
            bos.close();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取跟目录
     */
    public String getSDPath() {
        // Uses the external storage root when it is mounted and the system root directory
        // otherwise.
        String sdDir = "";
        boolean sdCardExist = Environment.getExternalStorageState()   //判断sd卡是否存在
                .equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            //获取根目录
            sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            //获取根目录
            sdDir = Environment.getRootDirectory().getAbsolutePath();
        }
        return sdDir;
    }


}
