package com.quavivik.snail.model.been;

/**
 * The album's play-all answer: the same shape as DefaultAudioBean.
 */
public class CollectAudioBean extends DefaultAudioBean {
}
