// The camera's answer to a setting change (missing from the sources), with the members its callers read.
package com.wj.camera.response;

import java.io.Serializable;

public class ResponseStatus implements Serializable {
    public ResponseStatusDTO ResponseStatus;

    public static class ResponseStatusDTO implements Serializable {
        public String statusCode;
        public String statusString;
    }
}
