package com.belrorix.nloader.android;

public final class R {

    public static final class string {
        public static final int keep_res_dir_workaround = 2131951835;
    }
}
