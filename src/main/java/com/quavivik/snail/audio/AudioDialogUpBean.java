package com.quavivik.snail.audio;

/**
 * 音频进度实体
 */
public class AudioDialogUpBean {
}
