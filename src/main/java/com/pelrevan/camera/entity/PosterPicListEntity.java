/*
 * Holds a success flag and a data record whose list has one entry per picture. Each entry has a
 * source id, file name, thumb, image, source path and a choosepic flag. Every class here has
 * getters only, so code outside can read these values but not set them.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The answer of common/index/getFileByType (network materials, paged): the pictures a poster is made from.
 */
public class PosterPicListEntity {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int commonSourceId;
            private String fileName;
            private String thumb;
            private String image;
            private String sourcePath;
            /**
             * Defaults to false. It has no setter, so it changes only if the field itself is
             * written.
             */
            private boolean choosepic;

            public int getCommonSourceId() {
                return commonSourceId;
            }

            public String getFileName() {
                return fileName;
            }

            public String getThumb() {
                return thumb;
            }

            public String getImage() {
                return image;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public boolean isChoosepic() {
                return choosepic;
            }
        }
    }
}
