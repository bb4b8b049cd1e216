package com.quavivik.snail.model.been;

public class BindBeen {
}
