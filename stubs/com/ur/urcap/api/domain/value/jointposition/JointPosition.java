// Stand-in for the plug-in API type JointPosition, which can't be had here.
package com.ur.urcap.api.domain.value.jointposition;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface JointPosition {

    double getPosition(Angle.Unit unit);

    long getRevolutions();

    double getAngle(Angle.Unit unit);

    boolean epsilonEquals(JointPosition other, double epsilon, Angle.Unit unit);
}
