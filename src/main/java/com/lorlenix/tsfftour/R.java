package com.lorlenix.tsfftour;

public final class R {
}
