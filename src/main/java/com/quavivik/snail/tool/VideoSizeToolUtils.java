/*
 * Resizes a video item view to fit the screen, based on a "width*height" size string. Each public
 * method parses the two numbers and picks a landscape or portrait box from the screen width minus
 * 40dp. It then hands that box to SizeRequest, which writes it into the view's layout params. Both
 * methods use the same landscape rule and differ only in the portrait box, and a zero width or
 * height leaves the view untouched.
 */
package com.quavivik.snail.tool;

import android.content.Context;
import android.view.ViewGroup;

import com.quavivik.snail.video.MyItemVideo;
import com.yh.mvp.base.util.DisplayUtil;

public class VideoSizeToolUtils {

    /**
     * Landscape keeps the aspect ratio at the available width. For example, a "1920*1080" video on
     * a 1080px screen where 40dp is 120px gets 960 x 540.
     */
    public static void VideoSizeRequest(MyItemVideo myItemVideo, String videoSize, Context context) {
        // The asterisk is escaped because split takes a regex. A string without it throws
        // ArrayIndexOutOfBoundsException on the second index, and non-numeric parts throw
        // NumberFormatException.
        String videoX = videoSize.split("\\*")[0];
        String videoY = videoSize.split("\\*")[1];
        float videoSizeX = Float.parseFloat(videoX);
        float videoSizeY = Float.parseFloat(videoY);
        if (videoSizeX != 0 && videoSizeY != 0) {
            if (videoSizeX >= videoSizeY) {
                int size = DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40);
                int scaleSize = (int) (videoSizeY / videoSizeX * size);
                SizeRequest(myItemVideo, size, scaleSize);
            } else {
                // Portrait gets a box two thirds as wide as it is tall. The division by 3 happens
                // in integers before doubling, so 960 available pixels give 640 x 960.
                int width = ((DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40)) / 3) * 2;
                int height = DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40);
                SizeRequest(myItemVideo, width, height);
            }
        }
    }

    /**
     * Same as VideoSizeRequest, except that portrait videos get a square as wide as the available
     * width: 960 x 960 in the example above.
     */
    public static void VideoSizeRequest2(MyItemVideo myItemVideo, String videoSize, Context context) {
        String videoX = videoSize.split("\\*")[0];
        String videoY = videoSize.split("\\*")[1];
        float videoSizeX = Float.parseFloat(videoX);
        float videoSizeY = Float.parseFloat(videoY);
        if (videoSizeX != 0 && videoSizeY != 0) {
            if (videoSizeX >= videoSizeY) {
                int size = DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40);
                int scaleSize = (int) (videoSizeY / videoSizeX * size);
                SizeRequest(myItemVideo, size, scaleSize);
            } else {
                int width = DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40);
                int height = DisplayUtil.getPhoneWidthPixels(context) - DisplayUtil.dp2px(context, 40);
                SizeRequest(myItemVideo, width, height);
            }
        }
    }

    /**
     * The view must already have layout params. This mutates that object and sets it back so the
     * view lays itself out again.
     */
    private static void SizeRequest(MyItemVideo myItemVideo, int width, int height) {
        ViewGroup.LayoutParams layoutParams = myItemVideo.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        myItemVideo.setLayoutParams(layoutParams);
    }
}
