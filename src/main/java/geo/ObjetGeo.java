/*
 * Empty common supertype that Droite and PointLibre extend.
 */
package geo;

public abstract class ObjetGeo {
}
