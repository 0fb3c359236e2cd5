/*
 * An empty class with no fields, so an instance carries no data.
 */
package mx.syrovel.android.dtos;

public class OauthCredentialResponseDto {
}
