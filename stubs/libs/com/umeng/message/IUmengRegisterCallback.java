package com.umeng.message;

/** Stand-in: the result of registering with the push service. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
