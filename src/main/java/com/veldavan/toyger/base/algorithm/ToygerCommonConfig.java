/*
 * Turns an algorithm parameter map into a JSON string stored in extraConfig and records the
 * outcome as an event. Capture settings are included only when enableCapture is a Boolean true,
 * and canContinueDetectAction is written to false in every case.
 */
package com.veldavan.toyger.base.algorithm;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;

import java.util.Map;

public class ToygerCommonConfig {
    /**
     * log level.
     */
    public int logLevel = 0;
    /**
     * product code
     */
    public int productCode = 0;
    public long useXNN = 0L;

    /**
     * 扩展算法配置
     */
    public String extraConfig = "{}";

    public void parseConfig(Map<String, Object> algoParams) {
        JSONObject algoConfig = new JSONObject();
        boolean enabled = false;
        // A missing key or a non-Boolean value leaves capture off.
        if (algoParams.containsKey("enableCapture")
                && algoParams.get("enableCapture") instanceof Boolean
                && (boolean) algoParams.get("enableCapture")) {
            try {
                JSONObject blobConfig = new JSONObject();
                blobConfig.put("need_enc_image", true);
                blobConfig.put("compress_rate", 70);
                if (algoParams.containsKey("upload")) {
                    Object uploadObj = algoParams.get("upload");
                    // Without an Upload that has a captureConfig, compress_rate keeps its default
                    // of 70.
                    if (uploadObj instanceof Upload &&
                            ((Upload) uploadObj).captureConfig != null) {
                        // Converts the fraction to a percent and truncates it; for example, 0.85
                        // becomes 85.
                        blobConfig.put("compress_rate", (int) (((Upload) uploadObj).upload_compress_rate * 100.0F));
                        algoConfig.put("captureConfig", ((Upload) uploadObj).captureConfig);
                    }
                }
                algoConfig.put("blobConfig", blobConfig);
                enabled = true;
            } catch (Throwable throwable) {
                // A failure here leaves enabled false, so the recorded event shows capture as not
                // enabled.
                RecordService.getInstance().recordException(throwable);
            }
        }
        //不再继续检测动作
        algoConfig.put("canContinueDetectAction", false);
        // Replaces the "{}" default even when capture is off.
        extraConfig = algoConfig.toJSONString();
        RecordService.getInstance().recordEvent(2, "multiCaptureConfig", "msg",
                extraConfig, "enable", String.valueOf(enabled));
    }
}
