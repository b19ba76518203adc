package com.imuxuan.floatingview;

// Stands in for the click callback of the FloatingView library (com.imuxuan.floatingview), which no
// registry here serves: the box reports a tap with itself as the argument.

public interface FloatingClickListener {

    void onClick(FloatingMagnetView magnetView);
}
