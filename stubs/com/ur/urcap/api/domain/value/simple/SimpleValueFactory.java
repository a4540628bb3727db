// Stand-in for the plug-in API type SimpleValueFactory, which can't be had here.
package com.ur.urcap.api.domain.value.simple;

public interface SimpleValueFactory {
}
