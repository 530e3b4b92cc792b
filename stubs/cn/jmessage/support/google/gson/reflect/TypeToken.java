// Stand-in for the TypeToken of the Gson copy bundled in JMessage: com.google.gson's TypeToken under this name.
package cn.jmessage.support.google.gson.reflect;

public class TypeToken<T> extends com.google.gson.reflect.TypeToken<T> {
    protected TypeToken() {
    }
}
