/*
 * Sets up the Orhanobut Logger: init builds a pretty format with the caller's tag, one stack
 * method and no thread info, then registers an Android adapter that uses it.
 */
package com.zxy.zxytools.logger

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

/**
 * 文件描述：日志打印
 */
class LoggerUtils {

    companion object {
        /**
         * Only init assigns this, so reading it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var formatStrategy: PrettyFormatStrategy

        fun init(tag: String) {
            //自定义策略
            formatStrategy = PrettyFormatStrategy.newBuilder()
                //是否显示线程信息
                .showThreadInfo(false)
                //显示方法的数量
                .methodCount(1)
                //方法偏移
                .methodOffset(0)
                //日志Tag
                .tag(tag)
                .build()

            Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
                // Returning true for every priority and tag lets all log levels print.
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    //是否打印日志
                    return true
                }
            })
        }
    }
}
