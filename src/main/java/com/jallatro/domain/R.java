package com.jallatro.domain;

public final class R {
    private R() {}
}
