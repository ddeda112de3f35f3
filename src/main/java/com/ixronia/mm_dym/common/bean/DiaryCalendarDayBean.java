package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;
import java.util.List;

/**
 * A page of diaries (get_recentlydiary, get_diaryByDate).
 */
public class DiaryCalendarDayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * count is the number of diaries (of the day, for get_diaryByDate); list is the page.
     */
    public static class DataBean {

        private int count;
        private List<DiaryListBean.DataBean> list;

        public int getCount() {
            return count;
        }

        public List<DiaryListBean.DataBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<DiaryListBean.DataBean> list) {
            this.list = list;
        }
    }
}
