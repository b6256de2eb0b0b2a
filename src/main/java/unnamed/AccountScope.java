/*
 * Empty marker interface that AccountModule implements; it declares no members.
 */
package unnamed;

interface AccountScope {}
