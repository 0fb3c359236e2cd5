/*
 * A package-private pair of callbacks, each handed the AccountRow that a deletion concerns.
 */
package com.wellalix.sdk.core.rows;

interface AccountRowListener {

    void onAccountDeleted(AccountRow account);

    void onDeleteAccount(AccountRow account);
}
