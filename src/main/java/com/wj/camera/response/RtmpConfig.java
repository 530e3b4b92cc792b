/*
 * Jackson data holder for a response whose top-level "RTMP" object is read into a nested object
 * carrying four text values: URL, enabled, version and xmlns. Unknown properties are skipped at
 * both levels, and both classes are Serializable.
 */
package com.wj.camera.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RtmpConfig implements Serializable {
    /**
     * Bound to the JSON key "RTMP", so the field name must keep matching that key only through
     * this annotation.
     */
    @JsonProperty("RTMP")
    private RTMPDTO RTMP;

    public RTMPDTO getRTMP() {
        return RTMP;
    }

    public void setRTMP(RTMPDTO RTMP) {
        this.RTMP = RTMP;
    }

    /**
     * Nested object under "RTMP", with its own unknown-property skipping so extra keys inside it
     * do not fail parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RTMPDTO implements Serializable {
        @JsonProperty("URL")
        private String URL;
        /**
         * Kept as a String, so the value is stored exactly as received rather than parsed into a
         * boolean.
         */
        @JsonProperty("enabled")
        private String enabled;
        @JsonProperty("version")
        private String version;
        @JsonProperty("xmlns")
        private String xmlns;

        public String getEnabled() {
            return enabled;
        }

        public String getURL() {
            return URL;
        }

        public String getVersion() {
            return version;
        }

        public String getXmlns() {
            return xmlns;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public void setURL(String url) {
            this.URL = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setXmlns(String xmlns) {
            this.xmlns = xmlns;
        }
    }
}
