/*
 * A Serializable block of title, content and an image list. Serializing it with images present
 * succeeds only if ImageBean is Serializable as well, because the list's elements are written too.
 */
package com.quavivik.snail.model.been;

import java.io.Serializable;
import java.util.List;

public class BagMoreBean implements Serializable {

    private String title;
    private String content;
    private List<ImageBean> image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }
}
