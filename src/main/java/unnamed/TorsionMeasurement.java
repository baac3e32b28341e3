/*
 * Measurement that shows the signed dihedral angle of four atoms as an arc with an arrowhead and a
 * degree label. The constructor and every setter recompute the whole geometry from the atoms'
 * current positions and pass the positions, normals, line indices, label point and text to
 * setGeometry. While any atom is null, recalculate returns early and the previous geometry stays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

public final class TorsionMeasurement extends Measurement
{
  private AtomShape atomA;
  private AtomShape atomB;
  private AtomShape atomC;
  private AtomShape atomD;

  public TorsionMeasurement(AtomShape atomshape, AtomShape atomshape1, AtomShape atomshape2, AtomShape atomshape3)
  {
    this.atomA = atomshape;
    this.atomB = atomshape1;
    this.atomC = atomshape2;
    this.atomD = atomshape3;
    recalculate();
  }

  private void recalculate() {
    if ((this.atomA == null) || (this.atomB == null) || (this.atomC == null) || (this.atomD == null))
    {
      return;
    }

    // The arc radius is half the shorter of B–A and B–C, so bonds of 1.0 and 1.5 give 0.5.
    float radius = Math.min(this.atomB.getPosition().distance(this.atomA.getPosition()), this.atomB.getPosition().distance(this.atomC.getPosition())) / 2.0F;
    Vector3f bondAB = new Vector3f(this.atomB.getPosition().x - this.atomA.getPosition().x, this.atomB.getPosition().y - this.atomA.getPosition().y, this.atomB.getPosition().z - this.atomA.getPosition().z);

    Vector3f bondBC = new Vector3f(this.atomC.getPosition().x - this.atomB.getPosition().x, this.atomC.getPosition().y - this.atomB.getPosition().y, this.atomC.getPosition().z - this.atomB.getPosition().z);

    Vector3f bondCD = new Vector3f(this.atomD.getPosition().x - this.atomC.getPosition().x, this.atomD.getPosition().y - this.atomC.getPosition().y, this.atomD.getPosition().z - this.atomC.getPosition().z);

    Vector3f normalABC = new Vector3f();
    normalABC.cross(bondAB, bondBC);
    Vector3f normalBCD = new Vector3f();
    normalBCD.cross(bondBC, bondCD);
    // Scaling happens after both cross products, so the normals stay unscaled. The result is
    // atan2(|BC|·AB·(BC×CD), (AB×BC)·(BC×CD)), a signed angle in (−π, π].
    bondAB.scale(bondBC.length());
    // With A at (1,0,0), B at the origin and C at (0,0,1), D at (0,1,1) gives atan2(1, 0) = π/2, D
    // at (1,0,1) gives 0, and D at (−1,0,1) gives π.
    float angle = (float)Math.atan2(bondAB.dot(normalBCD), normalABC.dot(normalBCD));
    Vector3f arcStart = new Vector3f();
    // arcStart lies in the A-B-C plane, perpendicular to BC and pointing toward A's side. arcSide
    // completes the frame around BC. In the example they are (1,0,0) and (0,1,0).
    arcStart.cross(normalABC, bondBC);
    arcStart.normalize();
    Vector3f arcSide = new Vector3f();
    arcSide.cross(bondBC, arcStart);
    arcSide.normalize();
    Vector3f axisOffset = new Vector3f(bondBC);
    axisOffset.normalize();
    axisOffset.scale(radius);
    Point3f center = new Point3f(this.atomB.getPosition());
    // The centre sits on the B–C axis, one radius from B; in the example it is (0,0,0.5), so the
    // arc runs from (0.5,0,0.5) to (0,0.5,0.5).
    center.add(axisOffset);

    Vector3f firstArcPoint = new Vector3f();
    // The geometry has eleven arc points and two arrow points, so 13 vertices with all-zero
    // normals, joined by 12 index pairs.
    List positions = new ArrayList(33);
    List normals = new ArrayList(33);
    List indices = new ArrayList(24);

    // arc around the central bond, sweeping through the torsion angle in ten steps
    for (int i = 0; i <= 10; i++) {
      float step = angle * i / 10.0F;
      Vector3f cosPart = new Vector3f(arcStart);
      cosPart.scale((float)Math.cos(step));

      Vector3f sinPart = new Vector3f(arcSide);
      sinPart.scale((float)Math.sin(step));

      Vector3f arcPoint = new Vector3f(cosPart);
      arcPoint.add(sinPart);
      arcPoint.normalize();
      arcPoint.scale(radius);
      if (i == 0)
        firstArcPoint = arcPoint;

      positions.add(Float.valueOf(center.x + arcPoint.x));
      positions.add(Float.valueOf(center.y + arcPoint.y));
      positions.add(Float.valueOf(center.z + arcPoint.z));

      for (int j = 0; j < 3; j++) {
        normals.add(Float.valueOf(0.0F));
      }

      // The last arc point has no successor, so it adds no index pair.
      if (i >= 10)
      {
        continue;
      }

      indices.add(Integer.valueOf(i));
      indices.add(Integer.valueOf(i + 1));
    }

    // arrow head at the end of the arc
    Vector3f arrowOffset = new Vector3f(bondBC);
    arrowOffset.normalize();
    arrowOffset.scale(0.0625F);
    // Pulls the arrow tip back by 2·asin(0.125) in the direction of the sweep. A zero angle
    // leaves the tip unmoved.
    float arrowAngle = (float)(angle - Math.asin(0.125D) * 2.0D * Math.signum(angle));

    Vector3f arrowCos = new Vector3f(arcStart);
    arrowCos.scale((float)Math.cos(arrowAngle));
    Vector3f arrowSin = new Vector3f(arcSide);
    arrowSin.scale((float)Math.sin(arrowAngle));
    Vector3f arrowPoint = new Vector3f(arrowCos);
    arrowPoint.add(arrowSin);
    arrowPoint.normalize();
    arrowPoint.scale(radius);
    positions.add(Float.valueOf(center.x + arrowOffset.x + arrowPoint.x));
    positions.add(Float.valueOf(center.y + arrowOffset.y + arrowPoint.y));
    positions.add(Float.valueOf(center.z + arrowOffset.z + arrowPoint.z));
    positions.add(Float.valueOf(center.x - arrowOffset.x + arrowPoint.x));
    positions.add(Float.valueOf(center.y - arrowOffset.y + arrowPoint.y));
    positions.add(Float.valueOf(center.z - arrowOffset.z + arrowPoint.z));

    for (int j = 0; j < 6; j++) {
      normals.add(Float.valueOf(0.0F));
    }

    indices.add(Integer.valueOf(10));
    indices.add(Integer.valueOf(11));
    indices.add(Integer.valueOf(10));
    indices.add(Integer.valueOf(12));

    Vector3f labelOffset = new Vector3f(firstArcPoint);
    labelOffset.normalize();
    labelOffset.scale(radius + 0.3F);
    // center is reused for the label only after every vertex is built. It moves radius + 0.3
    // outward from the arc start, to (0.8,0,0.5) in the example.
    center.add(labelOffset);

    // The angle in radians goes through normalizeAngleFolded before formatting, and then the
    // degree sign is appended.
    String label = ServiceRegistry.dates.decimalFormat.format(GeometryUtils.normalizeAngleFolded(angle, true, true)) + CharacterName.DEGREE_SIGN.getCharacter();

    setGeometry(positions, normals, indices, center, label);
  }

  @Override
  public final String getName() {
    return "Torsion Measurement";
  }

  public final AtomShape getAtomA() {
    return this.atomA;
  }

  public final AtomShape getAtomB() {
    return this.atomB;
  }

  public final AtomShape getAtomC() {
    return this.atomC;
  }

  public final AtomShape getAtomD() {
    return this.atomD;
  }

  /**
   * Each setter recomputes at once, so changing several atoms rebuilds the geometry once per call.
   */
  public final void setAtomA(AtomShape atomshape) {
    this.atomA = atomshape;
    recalculate();
  }

  public final void setAtomB(AtomShape atomshape) {
    this.atomB = atomshape;
    recalculate();
  }

  public final void setAtomC(AtomShape atomshape) {
    this.atomC = atomshape;
    recalculate();
  }

  public final void setAtomD(AtomShape atomshape) {
    this.atomD = atomshape;
    recalculate();
  }
}
