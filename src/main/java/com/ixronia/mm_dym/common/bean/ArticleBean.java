/*
 * Data holder for an article list response: a level, a people count kept as text, a class id,
 * content text and a list of article entries, each with id, cover, title, read count and url as
 * strings. The accessors only store and return values, with no checks or defaults.
 */
package com.ixronia.mm_dym.common.bean;

import com.ixronia.mm_dym.common.base.BaseBean;

import java.util.List;

public class ArticleBean extends BaseBean {

    private int level;
    private String peoplenum;
    private int classid;
    private String content;
    /**
     * Stays null until setData is called, since nothing initializes it.
     */
    private List<DataBean> data;
    public int getClassid() {
        return classid;
    }
    public String getContent() {
        return content;
    }
    public List<DataBean> getData() {
        return data;
    }
    public int getLevel() {
        return level;
    }
    public String getPeoplenum() {
        return peoplenum;
    }
    public void setClassid(int classid) {
        this.classid = classid;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setPeoplenum(String peoplenum) {
        this.peoplenum = peoplenum;
    }

    /**
     * One article entry. readnum and id are strings, so any numeric use needs parsing by the
     * caller.
     */
    public static class DataBean {

        private String id;
        private String cover;
        private String title;
        private String readnum;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getReadnum() {
            return readnum;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReadnum(String readnum) {
            this.readnum = readnum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
