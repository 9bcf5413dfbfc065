/*
 * Declares the permission name that the app's cloud-to-device messages are guarded with.
 */
package net.solbeno.snakk;

public final class Manifest { 
  public static final class permission {
    public static final String C2D_MESSAGE = "net.solbeno.snakk.permission.C2D_MESSAGE";
  }
}
