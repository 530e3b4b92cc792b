/*
 * Uploads a local video to /api/vcard/upload in 2 MiB pieces with busType video, and resends
 * pieces whose request failed. cutFileUpload reads the file into memory, writes each slice to a
 * temporary file with getFileByBytes and passes it to uploadFile. uploadFile's callbacks share the
 * success and failure counters and failvideolist. Failed pieces are recorded, and once successes
 * plus failures reach the chunk total, every recorded piece is sent again through uploadFile.
 * Completion is signalled by the first response that carries a nonzero vcard source id, not by a
 * chunk count.
 */
package com.pelrevan.camera.Util;

import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.pelrevan.camera.entity.UploadCardEntity;
import com.pelrevan.camera.entity.UploadVideoCutBean;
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
import java.util.ArrayList;
import java.util.List;

public class FileHttpCardUtils {
    /**
     * Set from each successful response; a nonzero value marks completion.
     */
    private int commonSourceId;

    /**
     * Returns only the last chunk's Disposable. An empty file sends nothing and returns null. A
     * read failure throws at videobuf.length, is printed, and also yields null.
     */
    public Disposable cutFileUpload(String videopath) {
        Disposable disposable = null;
        try {
            byte[] videobuf = getBytesByFile(videopath);
            Log.d("视频文件字节长度", videobuf.length + " ");
            // Ceiling of the size over 2 MiB: 4,194,304 bytes gives 2 chunks, and 4,194,305 bytes
            // gives 3.
            Long length = videobuf.length / (2 * 1024 * 1024) * 1L;
            if (videobuf.length % (2 * 1024 * 1024) > 0) {
                length++;
            }
            Log.d("视频文件字节长度length", length + " ");

            for (int i = 0; i < length; i++) {
                byte[] video;
                // The last chunk always takes this branch and gets whatever remains. That is 1
                // byte at offset 4,194,304 in the 4,194,305-byte case, or a full 2 MiB when the
                // size is an exact multiple.
                if (i + 1 == length) {
                    video = new byte[videobuf.length - i * (2 * 1024 * 1024)];
                    //原数组，原数组起始位置，目标数组，目标数组起始位置，要拷贝的个数
                    System.arraycopy(videobuf, i * (2 * 1024 * 1024), video, 0, videobuf.length - i * (2 * 1024 * 1024));
                }else {
                    video = new byte[2 * 1024 * 1024];
                    //原数组，原数组起始位置，目标数组，目标数组起始位置，要拷贝的个数
                    System.arraycopy(videobuf, i * (2 * 1024 * 1024), video, 0, 2 * 1024 * 1024);
                }
                Log.i("孙视频文件字节长度"+i, video.length + " ");
                // A null piece file from getFileByBytes makes uploadFile throw on mfile.getName(),
                // which ends the loop through the catch below.
                disposable = uploadFile(videopath,""+i,""+length, getFileByBytes(video));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return disposable;
    }
    /**
     * Both counters start at zero with the instance, and cutFileUpload does not reset them, so
     * they carry over between calls on the same object.
     */
    int uploadSucceedCount=0;
    int uploadFailedCount=0;
    /**
     * Sends one piece as a multipart POST. checksum is MD5Util.md5Decode32 of the path string, so
     * it is the same for every piece of a file, and chunkSize is always the full 2 MiB.
     */
    public Disposable uploadFile(String encmpath, String chunknum, String allchunks, File mfile) {
        Disposable request = EasyHttp.post("/api/vcard/upload")
                .params("busType", "video")
                .params("checksum", new MD5Util().md5Decode32(encmpath))
                .params("chunk", chunknum)
                .params("chunks", allchunks)
                .params("chunkSize", "" + (2 * 1024 * 1024))
                .params("file", mfile, mfile.getName(), null)
                .execute(new SimpleCallBack<UploadCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "上传返回错误: " + e.getMessage().toString());
                        // Each failure is stored with its path, index, total and file, so the
                        // piece can be resent unchanged.
                        uploadFailedCount++;
                        // 失败的切片先记下，等全部切片都有结果后重传
                        UploadVideoCutBean bean=new UploadVideoCutBean();
                        bean.setFilePath(encmpath);
                        bean.setAllchunks(allchunks);
                        bean.setChunknum(chunknum);
                        bean.setMfile(mfile);
                        failvideolist.add(bean);
                        // Worked case: with 3 pieces, 2 succeed and 1 fails, so 2 + 1 = 3 starts a
                        // pass that resends the failed piece with failures reset to 0. If it fails
                        // again, 2 + 1 = 3 once more and it is resent again.
                        if (uploadSucceedCount+uploadFailedCount==Integer.parseInt(allchunks)){
                            uploadFailedCount=0;
                            for (int i = 0; i < failvideolist.size(); i++) {
                                uploadFile(failvideolist.get(i).getFilePath(),
                                        failvideolist.get(i).getChunknum(),
                                        failvideolist.get(i).getAllchunks(),
                                        failvideolist.get(i).getMfile());
                            }
                            // Clearing after the loop drops the entries that were just handed to
                            // uploadFile.
                            failvideolist.clear();
                        }

                    }

                    @Override
                    public void onSuccess(UploadCardEntity response) {
                        Log.i("孙", "切片后response: " + new Gson().toJson(response));
                        Log.i("孙", "切片后的名称: " + response.getData().getSourceName());
                        // A nonzero id is taken as completion; with a zero id only progress is
                        // reported.
                        commonSourceId = response.getData().getVcardSourceId();
                        uploadSucceedCount++;
                        if (commonSourceId!=0) {
                            if (onUpLoadListener != null) {
                                Log.i("孙", "切片后的名称: " + "完成");
                                onUpLoadListener.onComplete(commonSourceId);
                            }
                        }else{
                            if (onUpLoadListener != null) {
                                // Progress counts successes only: 2 of 3 gives 2*100/3 = 66.
                                onUpLoadListener.onUpdate(uploadSucceedCount*100/Integer.parseInt(allchunks),commonSourceId);
                            }
                            // A retry pass starts once successes plus failures equal the total.
                            // Failures are reset first, so resent chunks are counted again.
                            if (uploadSucceedCount+uploadFailedCount==Integer.parseInt(allchunks)){
                                uploadFailedCount=0;
                                for (int i = 0; i < failvideolist.size(); i++) {
                                    Log.i("孙", "补充的failvideolist.size()" + failvideolist.size());
                                    uploadFile(failvideolist.get(i).getFilePath(),
                                            failvideolist.get(i).getChunknum(),
                                            failvideolist.get(i).getAllchunks(),
                                            failvideolist.get(i).getMfile());
                                }
                                failvideolist.clear();
                            }
                        }
                        // Only a successful piece deletes its file. A failed piece keeps its file
                        // so the resend can upload it.
                        if (mfile.exists()) {
                            mfile.delete();
                        }
                    }
                });
        return request;
    }

    /**
     * Failed pieces waiting for the next resend pass, shared by every callback of this instance.
     */
    List<UploadVideoCutBean> failvideolist=new ArrayList<>();
    /**
     * Receives progress percentages and, on completion, the vcard source id.
     */
    public OnUpLoadListener onUpLoadListener;

    public void setOnUpLoadListener(OnUpLoadListener onUpLoadListener) {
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
        // Creates the file with File.createTempFile, using a millisecond prefix and a .mp4 suffix,
        // so names stay distinct. On an exception the error is printed and the file reference is
        // returned, which is null if creation failed.
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        String filePath = getSDPath();
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists() && dir.isDirectory()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".mp4", dir);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bfile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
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
        return file;
    }

    /**
     * Reads the whole file into memory 1 KiB at a time; on any exception it prints the error and
     * returns null.
     */
    public byte[] getBytesByFile(String filepath) {
        byte[] videobuf = null;
        try {
            File file = new File(filepath);
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = in.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            in.close();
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
        // Uses the external storage root when it is mounted, and otherwise the system root
        // directory.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {                              //如果SD卡存在
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            return sdDir.getAbsolutePath();
        } else {
            sdDir = Environment.getRootDirectory();
            return sdDir.getAbsolutePath();
        }
    }
}
