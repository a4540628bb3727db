// Stand-in for the plug-in API type JointPositionFactory, which can't be had here.
package com.ur.urcap.api.domain.value.jointposition;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface JointPositionFactory {

    JointPositions createJointPositions(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3,
                                        Angle.Unit unit);
}
