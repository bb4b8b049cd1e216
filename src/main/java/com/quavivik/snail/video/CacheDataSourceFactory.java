/*
 * Builds ExoPlayer data sources that read media through one shared on-disk cache and fetch misses
 * upstream. The constructor prepares the upstream factory once. Each createDataSource call wraps a
 * fresh upstream source in a CacheDataSource backed by a static SimpleCache that is created on
 * first use.
 */
package com.quavivik.snail.video;

import android.content.Context;

import com.quavivik.snail.R;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

public class CacheDataSourceFactory implements DataSource.Factory {
    /**
     * Static, so all instances share one cache in the all_media folder of the cache directory. The
     * maxCacheSize of whichever instance creates it first applies to all of them.
     */
    private static SimpleCache sDownloadCache;
    private final Context context;
    private final DefaultDataSourceFactory defaultDatasourceFactory;
    private final long maxFileSize, maxCacheSize;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize) {
        super();
        this.context = context;
        this.maxCacheSize = maxCacheSize;
        this.maxFileSize = maxFileSize;
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // DefaultDataSourceFactory handles local URIs itself and passes http and https to the HTTP
        // factory, which sends the app-name user agent.
        defaultDatasourceFactory = new DefaultDataSourceFactory(this.context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        if (sDownloadCache == null) {
            // The evictor drops the least recently used content once the total exceeds
            // maxCacheSize bytes.
            LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
            sDownloadCache = new SimpleCache(new File(context.getCacheDir(), "all_media"), evictor, new ExoDatabaseProvider(context));
        }

        // Cached data is read back with FileDataSource and written by CacheDataSink in files of at
        // most maxFileSize bytes. The flags make a read wait while another source holds the same
        // key, and fall back to upstream when reading the cache fails.
        return new CacheDataSource(
                sDownloadCache, defaultDatasourceFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(sDownloadCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null, dataSpec -> {

            // Cache key: the explicit key if set, otherwise the last path segment of the URI
            if (dataSpec.key != null) {
                return dataSpec.key;
            }
            // Only the last segment is used, so URIs such as a/clip.mp4 and b/clip.mp4 map to one
            // cache entry.
            return dataSpec.uri.getLastPathSegment();
        });
    }
}
