package com.google.firebase.database;

import androidx.annotation.NonNull;

/** Stand-in for Firebase's ValueEventListener: told the data at its path, then each change. */
public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot dataSnapshot);

    void onCancelled(@NonNull DatabaseError databaseError);
}
