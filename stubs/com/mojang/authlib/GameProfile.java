// Stand-in for authlib GameProfile.
package com.mojang.authlib;
public record GameProfile(java.util.UUID getId, String getName) {}
