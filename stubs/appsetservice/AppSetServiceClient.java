// Declaration of the App Set ID service client (compile-only: only BillingAdsHost names it).
package appsetservice;

import client.BaseServiceClient;

public abstract class AppSetServiceClient extends BaseServiceClient {
}
