/*
 * Splits a local video into 2 MiB pieces and posts each one to /api/vcard/upload, reporting
 * progress and completion to a registered listener. cutFileUpload reads the whole file into memory
 * with getBytesByFile and copies each slice into its own array. It writes each slice to a new file
 * under getSDPath's directory with getFileByBytes and hands that file to uploadFile. uploadFile
 * sends one multipart request, and its callbacks delete the piece file and advance the shared
 * uploadCount; the callback that brings the count to the total calls onComplete. uploadCount is
 * reset on each cutFileUpload call, and commonSourceId keeps the id from the latest successful
 * response.
 */
package com.pelrevan.camera.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.pelrevan.camera.Util.fileUtils.FileHttpUtils;
import com.pelrevan.camera.entity.UploadBackEntity;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 切片上传
 */
public class FileCutCardUtil {
    /**
     * Source id from the most recent successful chunk response; it starts at 0 and is passed to
     * onUpdate and onComplete.
     */
    private int commonSourceId;
    /**
     * Number of chunk requests in the current cutFileUpload call that have finished, whether they
     * succeeded or failed.
     */
    int uploadCount = 0;
    /**
     * Static, so piece file names stay distinct even when two pieces are written in the same
     * millisecond, across every instance in the process.
     */
    private static final AtomicInteger chunkFileSeq = new AtomicInteger();

    /**
     * Returns only the Disposable of the last chunk request; earlier ones are not kept. For an
     * empty file no chunk is sent, the listener is never called and null is returned. A read
     * failure leaves videobuf null, so the length access throws, the catch prints it and null is
     * returned.
     */
    public Disposable cutFileUpload(String videopath, Context mcontext, String busType) {
        uploadCount = 0;
        Disposable disposable = null;
        try {
            byte[] videobuf = getBytesByFile(videopath);
            Log.d("视频文件字节长度", videobuf.length + " ");
            // Integer division first gives the number of full 2 MiB chunks, and a remainder adds
            // one more. For 5,242,880 bytes: 5242880 / 2097152 = 2 with remainder 1,048,576, so
            // length becomes 3.
            Long length = videobuf.length / (2 * 1024 * 1024) * 1L;
            if (videobuf.length % (2 * 1024 * 1024) > 0) {
                length++;
            }
            Log.d("视频文件字节长度length", length + " ");

            for (int i = 0; i < length; i++) {
                byte[] video;
                // Only the last chunk of a file whose size is not a multiple of 2 MiB is short. In
                // the 5,242,880-byte case, chunk 2 copies 1,048,576 bytes from offset 4,194,304.
                // When the size is an exact multiple, every chunk takes the full-size branch.
                if (i + 1 == length && videobuf.length % (2 * 1024 * 1024) > 0) {
                    video = new byte[videobuf.length % (2 * 1024 * 1024)];
                    //原数组，原数组起始位置，目标数组，目标数组起始位置，要拷贝的个数
                    System.arraycopy(videobuf, i * (2 * 1024 * 1024), video, 0, videobuf.length % (2 * 1024 * 1024));
                }else {
                    video = new byte[2 * 1024 * 1024];
                    //原数组，原数组起始位置，目标数组，目标数组起始位置，要拷贝的个数
                    System.arraycopy(videobuf, i * (2 * 1024 * 1024), video, 0, 2 * 1024 * 1024);
                }
                Log.d("视频文件字节长度"+i, video.length + " ");
                // Index and total go out as decimal strings, and the callbacks parse the total
                // back with Integer.parseInt. If getFileByBytes returns null, uploadFile throws on
                // mfile.getName(), and the catch below ends the loop.
                disposable = uploadFile(mcontext,busType,videopath,""+i,""+length, getFileByBytes(video));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return disposable;
    }

    public Disposable uploadFile(final Context mcontext, String busType, String encmpath, String chunknum, String allchunks, File mfile) {
        HttpHeaders headers = new HttpHeaders();
        final SharedPreferences preferences = mcontext.getSharedPreferences(AppConstant.SP_NAME, Context.MODE_MULTI_PROCESS);
        preferences.edit();
        final String token = preferences.getString(AppConstant.SP_TOKEN, "");
        if (!token.equals("")) {
            headers.put("vctoken", token);
            headers.put("client-type", "3");
        }
        // checksum is MD5Util.md5Decode32 of the path string, not of the bytes, so every chunk of
        // one call carries the same value. chunkSize is always the full 2 MiB, even for a short
        // last chunk.
        Disposable request = EasyHttp.post("/api/vcard/upload")
                .params("busType", busType)
                .params("checksum", new MD5Util().md5Decode32(encmpath))
                .params("chunk", chunknum)
                .params("chunks", allchunks)
                .params("chunkSize", "" + (2 * 1024 * 1024))
                .params("file", mfile, mfile.getName(), null)
                .execute(new SimpleCallBack<UploadBackEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed chunk's file is deleted here as well, so it is not sent again.
                        if (mfile.exists()) {
                            mfile.delete();
                        }
                        Log.i("孙", "上传返回错误: " + e.getMessage().toString());
                        // Failures count toward the total, so a run with failed chunks still ends
                        // in onComplete, passing 0 instead of a source id.
                        uploadCount++;
                        if (uploadCount == Integer.parseInt(allchunks)) {
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onComplete(0);

                            }
                        }else{
                            if (onUpLoadListener != null) {
                            // Progress is the integer percent of finished chunks. With 3 chunks,
                            // the first and second callbacks report 33 and 66, and the third calls
                            // onComplete instead.
                            onUpLoadListener.onUpdate(uploadCount*100/Integer.parseInt(allchunks),commonSourceId);
                            }
                        }

                    }

                    @Override
                    public void onSuccess(UploadBackEntity response) {
                        Log.i("孙", "切片后response: " + new Gson().toJson(response));
                        Log.i("孙", "切片后的名称: " + response.getData().getSourceName());
                        // Each success overwrites the id, so onComplete passes the id from
                        // whichever successful response arrived last.
                        commonSourceId = response.getData().getCommonSourceId();
                        uploadCount++;
                        if (uploadCount == Integer.parseInt(allchunks)) {
                            if (onUpLoadListener != null) {
                                Log.i("孙", "切片后的名称: " + "完成");
                                onUpLoadListener.onComplete(commonSourceId);
                            }
                        }else{
                            if (onUpLoadListener != null) {
                                onUpLoadListener.onUpdate(uploadCount*100/Integer.parseInt(allchunks),commonSourceId);
                                }
                        }
                        if (mfile.exists()) {
                            mfile.delete();
                        }

                    }
                });
        return request;
    }
    /**
     * Typed as FileHttpUtils.OnUpLoadListener, so callers register that interface rather than the
     * one nested in this class.
     */
    public FileHttpUtils.OnUpLoadListener onUpLoadListener;

    public void setOnUpLoadListener(FileHttpUtils.OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }

    public interface OnUpLoadListener {
        void onUpdate(int progress,int errorNum);
        void onComplete(int errorNum);
    }

    /**
     * 写到SD卡中
     */
    public File getFileByBytes(byte[] bfile) {
        // Writes the bytes to a new .mp4 file in getSDPath's directory and returns it. The caller
        // owns the file, and uploadFile deletes it in both callbacks.
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        String filePath = getSDPath();
        String fileName = System.currentTimeMillis() + "_" + chunkFileSeq.getAndIncrement() + ".mp4";
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists() && dir.isDirectory()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(filePath + "/" + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bfile);
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            // Closing the buffered stream flushes it to fos first; closing fos again afterwards
            // has no further effect.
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
        // A write failure is only printed. Any partial file is removed and null is returned.
        return file;
    }

    /**
     * Reads the whole file into memory 1 KiB at a time. Any exception, including a missing file,
     * is printed and null is returned.
     */
    public byte[] getBytesByFile(String filepath) {
        byte[] videobuf = null;
        try {
            File file = new File(filepath);
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            // The inner finally closes the input stream even when a read throws.
            try {
                while ((n = in.read(b)) != -1) {
                    bos.write(b, 0, n);
                }
            } finally {
                in.close();
            }
            videobuf = bos.toByteArray();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videobuf;
    }

    /**
     * 获取sdCard路径
     */
    public String getSDPath() {
        // Uses the root of external storage when it is mounted, and otherwise the system root
        // directory from Environment.getRootDirectory.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            return sdDir.getAbsolutePath();
        } else {
            sdDir = Environment.getRootDirectory();
            return sdDir.getAbsolutePath();
        }
    }
}
