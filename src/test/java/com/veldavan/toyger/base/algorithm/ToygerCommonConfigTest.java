/*
 * Checks how ToygerCommonConfig.parseConfig turns a parameter map into the JSON string kept in
 * extraConfig. JUnit creates a new test-class instance for each test method, so config and params
 * start empty in every test.
 */
package com.veldavan.toyger.base.algorithm;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.Upload;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ToygerCommonConfigTest {
    private final ToygerCommonConfig config = new ToygerCommonConfig();
    private final Map<String, Object> params = new HashMap<>();

    @Test
    public void uploadSetsRateAndCaptureConfig() {
        Upload upload = new Upload();
        // The test expects the fraction 0.8 to appear as the integer 80 under
        // blobConfig.compress_rate.
        upload.upload_compress_rate = 0.8F;
        upload.captureConfig = JSONObject.parseObject("{\"count\":3}");
        params.put("enableCapture", true);
        params.put("upload", upload);
        config.parseConfig(params);
        JSONObject extra = JSONObject.parseObject(config.extraConfig);
        assertEquals(80, extra.getJSONObject("blobConfig").getIntValue("compress_rate"));
        assertEquals(3, extra.getJSONObject("captureConfig").getIntValue("count"));
        assertEquals(false, extra.getBoolean("canContinueDetectAction"));
    }

    @Test
    public void otherBranches() {
        // With no upload entry, the test expects the rate to fall back to 70 and captureConfig to
        // be absent.
        params.put("enableCapture", true);
        config.parseConfig(params);
        JSONObject extra = JSONObject.parseObject(config.extraConfig);
        assertEquals(70, extra.getJSONObject("blobConfig").getIntValue("compress_rate"));
        assertEquals(null, extra.get("captureConfig"));
        // When enableCapture is the string "true" instead of a Boolean, the test expects
        // extraConfig to hold only canContinueDetectAction.
        params.put("enableCapture", "true");
        config.parseConfig(params);
        assertEquals("{\"canContinueDetectAction\":false}", config.extraConfig);
    }
}
