package com.sunfusheng.marqueeview;

/** Stand-in for MarqueeView's item: the text it scrolls. */
public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
