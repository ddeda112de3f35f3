package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * Diary days in a calendar range (get_monthDiarylist).
 */
public class DiaryCalendarBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * dtime is the day as "yyyy-MM-dd"; imglist is the diary's image list as JSON text.
     */
    public static class DataBean {

        private String dtime;
        private String imglist;

        public String getDtime() {
            return dtime;
        }

        public String getImglist() {
            return imglist;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public void setImglist(String imglist) {
            this.imglist = imglist;
        }
    }
}
