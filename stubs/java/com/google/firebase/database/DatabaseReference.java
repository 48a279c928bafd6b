// Stand-in for firebase-database's DatabaseReference (not served). The app only declares a field
// of this type (HomeActivity.refOnCreate) and never reads or writes through it, so no members.
package com.google.firebase.database;

public class DatabaseReference {
}
