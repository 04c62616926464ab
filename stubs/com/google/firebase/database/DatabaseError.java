package com.google.firebase.database;

/** Stand-in for Firebase's DatabaseError: the in-memory tree never fails, so it is the type alone. */
public class DatabaseError {
}
