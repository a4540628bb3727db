// Stand-in for the plug-in API type Angle, which can't be had here.
package com.ur.urcap.api.domain.value.simple;

public interface Angle {

    double getAs(Unit unit);

    enum Unit {
        DEG, RAD
    }
}
