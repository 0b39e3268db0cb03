package com.eldezo.updatenotifier;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
}
