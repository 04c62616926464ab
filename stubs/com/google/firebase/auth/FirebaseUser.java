package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser: the local user of the FirebaseAuth stand-in. */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
