package com.belrorix.ui.view.recycler;

import android.support.v7.widget.LinearLayoutManager;

import unnamed.RecyclerState;

public final class NonUniformHeightLayoutManager extends LinearLayoutManager {
    @Override
    public final int I(RecyclerState state) {
        throw null;
    }

    @Override
    public final void n(RecyclerState state) {
        throw null;
    }
}
