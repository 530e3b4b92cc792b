/*
 * Splits a video file into 2 MB pieces, writes each piece to its own temporary file and posts
 * every piece to the upload endpoint, reporting progress and the final source id through
 * OnUpLoadListener. cutFileUpload reads the file sequentially and calls uploadFile once per piece
 * without waiting for earlier responses. The response callbacks share the success and failure
 * counters and the failed-piece list; once every piece has answered, the failed pieces are posted
 * again. A non-zero commonSourceId in a response is taken as completion, and any other successful
 * response reports a percentage.
 */
package com.pelrevan.camera.Util;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.entity.UploadVideoCutBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DynamicVideoUtil {

    /**
     * Overwritten by every successful response, so it holds the id from the most recent reply; the
     * reply that sets it non-zero triggers onComplete.
     */
    private int commonSourceId;
    public OnUpLoadListener onUpLoadListener;


    public interface OnUpLoadListener{
        void onComplete(int commonSourceId);

        void onUpdate(int per,int commonSourceId);
    }



    /**
     * Static, so temporary file names stay distinct across instances even when two pieces are
     * written in the same millisecond.
     */
    private static final AtomicInteger chunkFileSeq = new AtomicInteger();

    /**
     * These counters and the failed list belong to the instance, so they keep their values across
     * calls on the same object; only the failure count is reset, when a retry round starts.
     */
    int uploadSucceedCount = 0;
    int uploadFailedCount = 0;
    List<UploadVideoCutBean> failvideolist = new ArrayList<>();

    /**
     * 功能描述 : 传入视频路径，按 2M 切片上传视频，commonSourceId 通过 OnUpLoadListener 回调
     * @return 最后一个切片的上传请求
     */
    public Disposable cutFileUpload(String filePath) {
        // Stays null if the file cannot be opened or is empty, because no request is started in
        // that case.
        Disposable disposable = null;
        RandomAccessFile raf = null;
        try {
            //获取文件
            raf = new RandomAccessFile(filePath, "r");
            long fileLength = raf.length();
            Log.d("视频文件字节长度", fileLength + " ");
            //定义一片为2M
            final int l = 1024 * 1024 * 2;
            // Rounds the piece count up, e.g. a 5,242,880-byte file gives 5242880 / 2097152 = 2
            // with remainder 1,048,576, so length becomes 3.
            Long length = (fileLength / l) * 1L;
            if ((fileLength % l) > 0) {
                length += 1;
            }
            Log.d("视频文件字节长度length", length + " ");
            for (int i = 0; i < length; i++) {
                byte[] b;
                if ((i + 1) == length) {
                    //最后一片取剩余的全部字节
                    int last = (int) (fileLength - (long) i * l);
                    b = new byte[last];
                } else {
                    b = new byte[l];
                }
                // The file pointer advances with each read, so pieces come out in file order
                // without explicit seeks.
                raf.readFully(b);
                Log.d("视频文件字节长度" + i, b.length + " ");

                //将切片写入临时文件
                File mfile = getFileByBytes(b);
                // Only the Disposable of the last piece is kept and returned; earlier requests are
                // not tracked here.
                disposable = uploadFile(filePath, "" + i, "" + length, mfile);
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }
        }
        return  disposable;
    }




    /**
     * 功能描述 : 上传一个切片
     *            chunknum 切片号  对应 chunk
     *            allchunks 总切片数 对应 chunks
     *            mfile  切片文件
     *
     */
    public Disposable uploadFile(final String filePath, final String chunknum, final String allchunks, final File mfile) {
        return EasyHttp.post("/api/common/upload")
                .params("busType", "dynamic_plaza_video")
                .params("checksum", new MD5Util().md5Decode32(filePath))
                .params("chunk", chunknum) //切片号 组成视频的顺序累加
                .params("chunks", allchunks) // 总切片数  allchunks
                .params("chunkSize", "2097152") //切片文件大小
                .params("file", mfile, mfile.getName(), null)
                .execute(new SimpleCallBack<UploadEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "上传返回错误: "+e.getMessage().toString());
                        // The piece's temporary file is not deleted here, because the retry round
                        // reuses it.
                        uploadFailedCount += 1;
                        UploadVideoCutBean videoCutBean = new UploadVideoCutBean();
                        videoCutBean.setFilePath(filePath);
                        videoCutBean.setChunknum(chunknum);
                        videoCutBean.setAllchunks(allchunks);
                        videoCutBean.setMfile(mfile);
                        failvideolist.add(videoCutBean);
                        //上传成功数 + 上传失败数 = 总切片数 时重传 failvideolist 中的切片
                        if (uploadSucceedCount + uploadFailedCount == Integer.parseInt(allchunks)) {
                            uploadFailedCount = 0;
                            // The list is copied and cleared first, so failures from the new round
                            // collect into an empty list.
                            List<UploadVideoCutBean> retryList = new ArrayList<>(failvideolist);
                            failvideolist.clear();
                            for (int i = 0; i < retryList.size(); i++) {

                                Log.i("Lin", "补充的failvideolist.size()" + retryList.size());
                                uploadFile(
                                        retryList.get(i).getFilePath(),
                                        retryList.get(i).getChunknum(),
                                        retryList.get(i).getAllchunks(),
                                        retryList.get(i).getMfile());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        Log.i("Lin", "切片后response: " + new Gson().toJson(response));
                        Log.i("Lin", "切片后的名称: " + response.getData().getSourceName());
                        commonSourceId = response.getData().getCommonSourceId();
                        uploadSucceedCount += 1;
                        // A zero id means the server has not yet reported a finished source, so
                        // only progress is sent.
                        if (commonSourceId != 0) {
                            if (onUpLoadListener != null) {
                                Log.i("Lin", "切片后的名称: " + "完成");
                                onUpLoadListener.onComplete(commonSourceId);
                            }

                        } else {
                            if (onUpLoadListener != null) {
                                // Integer percentage of successful pieces, e.g. 2 of 3 gives 200 /
                                // 3 = 66.
                                onUpLoadListener.onUpdate((uploadSucceedCount * 100) / Integer.parseInt(allchunks), commonSourceId);
                            }

                            //上传成功数 + 上传失败数 = 总切片数 时重传 failvideolist 中的切片
                            if (uploadSucceedCount + uploadFailedCount == Integer.parseInt(allchunks)) {
                                uploadFailedCount = 0;
                                List<UploadVideoCutBean> retryList = new ArrayList<>(failvideolist);
                                failvideolist.clear();
                                for (int i = 0; i < retryList.size(); i++) {
                                    Log.i("Lin", "补充的failvideolist.size()" + retryList.size());
                                    uploadFile(
                                            retryList.get(i).getFilePath(),
                                            retryList.get(i).getChunknum(),
                                            retryList.get(i).getAllchunks(),
                                            retryList.get(i).getMfile());
                                }
                            }
                        }
                        // The temporary piece file is removed only after its upload has succeeded.
                        if (mfile.exists()) {
                            mfile.delete();
                        }

                    }
                });
    }

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
        this.onUpLoadListener = onUpLoadListener;
    }



    //byte[] 生成 File
    public File getFileByBytes(byte[] bytes) {
        String filePath = getSDPath();
        File file = null;
        // The timestamp plus the sequence number make each piece's file name unique within the
        // target directory.
        String fileName = System.currentTimeMillis() + "_" + chunkFileSeq.getAndIncrement() + ".mp4";

        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists() && dir.isDirectory()) {
                //判断文件目录是否存在
                dir.mkdirs();
            }
            // Written directly into the directory returned by getSDPath.
            file = new File(filePath + "/" + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown so that cutFileUpload stops instead of uploading a missing piece.
            throw new RuntimeException(e);
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 将文件转换成byte数组
     */
    public byte[] getBytesByFile(String pathStr) {
        // Reads the whole file into memory in 1 KB steps; the result size equals the file size.
        File file = new File(pathStr);

        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null signals that the file could not be read.
        return null;
    }


    public String getSDPath() {
        File sdDir = null;
        // Uses external storage when it is mounted, otherwise the system root directory.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // 判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
            // 获取外部存储根目录
        } else {
            sdDir = Environment.getRootDirectory();
            // 获取系统根目录
        }
        return sdDir.getAbsolutePath();
    }


}
