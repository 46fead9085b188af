/*
 * A generic envelope whose data type is chosen by the caller; isOk and isTokenInvalid compare code
 * with the two constants.
 */
package mn.ai.libcoremodel.http;

/**
 * 服务端返回的外层结构：code、message、data
 */
public class Response<T> {
    public static final int CODE_OK = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String message;
    private T data;

    /**
     * Any code other than 200 counts as failure, including 0 when the JSON has no code.
     */
    public boolean isOk() {
        return code == CODE_OK;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_INVALID;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
