package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

/**
 * Filled in by callers and passed to parseConfig under the "upload" key.
 */
public class Upload {
    /**
     * compress rate, a fraction: 0.8 means 80
     */
    public float upload_compress_rate;
    public JSONObject captureConfig;
}
