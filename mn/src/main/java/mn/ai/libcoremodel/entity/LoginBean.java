/*
 * Carries the access token and refresh token from login, and implements Parcelable so it can be
 * put into an Intent. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them, token first and then refreshToken, or the two values would be
 * swapped.
 */
package mn.ai.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录返回的令牌，由 BindPhoneActivity 经 Intent 传递
 */
public class LoginBean implements Parcelable {
    private String token;
    private String refreshToken;

    public LoginBean() {
    }

    protected LoginBean(Parcel in) {
        token = in.readString();
        refreshToken = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(refreshToken);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the object when it is read from a
     * Parcel, so it must stay public and static.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
