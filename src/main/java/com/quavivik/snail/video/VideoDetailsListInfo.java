/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.quavivik.snail.video;

public class VideoDetailsListInfo {
}
