/*
 * Represents one row of a multi-type list through the MultiItemEntity interface it imports:
 * getItemType returns type, which selects the row's layout. The first constructor builds a type 1
 * row carrying a title, a VideoDetailsListBooks and the ints readPlay and book. The second builds
 * a type 0 row with bookName, authorHead, authorName and lookNum. Each constructor fills only its
 * own group of fields and leaves the other group null or 0, so callers should read the fields that
 * match getItemType.
 */
package com.quavivik.snail.model.been;

import com.quavivik.snail.video.VideoDetailsListBooks;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyVideoListBeen implements MultiItemEntity {

    /**
     * 0：自己本身
     * 1：最近播放等 标题
     */
    private int type ;
    private String title;
    private VideoDetailsListBooks videoDetailsListBooks;//放视频播放历史记录的列表
    private int readPlay;
    private int book;

    private int bag;    //0、否 1、是

    /**
     * Sets type to 1, so getItemType reports this row as the title kind; readPlay and book are
     * stored as given.
     */
    public MyVideoListBeen(String title,VideoDetailsListBooks videoDetailsListBooks,int readPlay ,int book)
    {
        this.type = 1;
        this.title = title;
        this.videoDetailsListBooks = videoDetailsListBooks;
        this.readPlay = readPlay ;
        this.book = book ;
        this.bag = bag ;
    }


    private String bookName;
    private String authorHead;
    private String authorName;  //作者名
    private String lookNum;

    public MyVideoListBeen(String bookName, String authorHead, String authorName, String lookNum) {
        this.type = 0;
        this.bookName = bookName;
        this.authorHead = authorHead;
        this.authorName = authorName;
        this.lookNum = lookNum;
    }

    public String getTitle() {
        return title;
    }

    public VideoDetailsListBooks getVideoDetailsListBooks() {
        return videoDetailsListBooks;
    }

    public String getBookName() {
        return bookName;
    }

    public String getAuthorHead() {
        return authorHead;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getLookNum() {
        return lookNum;
    }

    /**
     * Returns whatever type holds: 0 or 1 from the constructors, or any value passed to setType,
     * which performs no check.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoDetailsListBooks(VideoDetailsListBooks videoDetailsListBooks) {
        this.videoDetailsListBooks = videoDetailsListBooks;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getReadPlay() {
        return readPlay;
    }

    public void setReadPlay(int readPlay) {
        this.readPlay = readPlay;
    }

    public int getBook() {
        return book;
    }

    public void setBook(int book) {
        this.book = book;
    }

    public int getBag() {
        return bag;
    }

    public void setBag(int bag) {
        this.bag = bag;
    }
}
